package com.zenbeno.honghong.edu.bean;

/**
 * 修改头像相关类
 */
public class AvatarBean {
}
