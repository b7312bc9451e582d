package com.zenbeno.libs.base.mvp;

/**
 * Presenter of one screen: holds its view and its model.
 */
public class BasePresenter<V, M> {
    protected V view;
    protected M model;

    /**
     * Both may be null; nothing here checks them.
     */
    public BasePresenter(V view, M model) {
        this.view = view;
        this.model = model;
    }
}
