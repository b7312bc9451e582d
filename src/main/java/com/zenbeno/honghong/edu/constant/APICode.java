package com.zenbeno.honghong.edu.constant;

/**
 * Reply codes of the backend: 200 success; 2003 / 2004 token expired (handled in
 * HttpCallBackListenerImpl); -200 is the client's own code for a transport failure.
 */
public class APICode {

    public static final int OK = 200;

    /**
     * Only 200 counts. The token-expired codes and -200 are all false.
     */
    public static boolean ok(int code) {
        return code == OK;
    }
}
