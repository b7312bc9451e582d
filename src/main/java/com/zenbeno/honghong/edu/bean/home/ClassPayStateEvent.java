package com.zenbeno.honghong.edu.bean.home;

/**
 *支付成功刷新
 */

public class ClassPayStateEvent {
}
