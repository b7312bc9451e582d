/*
 * Immutable event carrying one id, which the constructor sets once.
 */
package com.zenbeno.honghong.edu.bean.home;

/**
 * 错题已删除
 */
public class DeleteErrorEvent {
    private int eId;

    public DeleteErrorEvent(int eId) {
        this.eId = eId;
    }

    public int geteId() {
        return eId;
    }
}
