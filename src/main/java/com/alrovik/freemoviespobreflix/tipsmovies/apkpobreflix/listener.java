/*
 * Wraps the callback that a guide row uses to report a tap with its adapter position.
 */
package com.alrovik.freemoviespobreflix.tipsmovies.apkpobreflix;

import android.view.View;

/*=======================> Item  Listener  <===========================*/
public  class listener {

    public interface OnItemClickListener {
        void OnClick(View v, int position);
    }
}
