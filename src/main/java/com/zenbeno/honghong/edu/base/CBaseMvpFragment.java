/*
 * Base MVP fragment for the app, overriding the leak-watcher hook with an empty body.
 */
package com.zenbeno.honghong.edu.base;

import com.zenbeno.libs.base.mvp.BaseMvpFragment;
import com.zenbeno.libs.base.mvp.BasePresenter;

public abstract class CBaseMvpFragment<P extends BasePresenter> extends BaseMvpFragment<P> {
    @Override
    protected void setLeakWatcher() {

    }
}
