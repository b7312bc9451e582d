/*
 * Receives a row click; HRViewHolder hands it out through getHRListener.
 */
package com.zenbeno.libs.base.view.recyclerview;

public interface HRListener {
    void onItemClick(int position);
}
