package com.zenbeno.honghong.edu.entity;

/**
 * EventBus event: WeChat Pay has answered; the order's state is then asked of the server.
 */
public class WxPayEvent {
}
