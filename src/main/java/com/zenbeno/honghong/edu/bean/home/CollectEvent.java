/*
 * Event object carrying a type, a question id and a page type, with a plain getter and setter for
 * each.
 */
package com.zenbeno.honghong.edu.bean.home;

public class CollectEvent {
    int pageType;
    int type;
    int qId;

    /**
     * Arguments come in type, qId, pageType order, which differs from the field order.
     */
    public CollectEvent(int type, int qId, int pageType) {
        this.type = type;
        this.qId = qId;
        this.pageType = pageType;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getqId() {
        return qId;
    }

    public void setqId(int qId) {
        this.qId = qId;
    }
}
