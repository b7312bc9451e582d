package com.zenbeno.libs.base.mvp;

/**
 * Model of one screen; it is the owner of the requests it makes.
 */
public class BaseModel<V> {
    /**
     * The model keeps a strong reference to the screen for as long as it lives.
     */
    protected V component;

    public BaseModel(V component) {
        this.component = component;
    }
}
