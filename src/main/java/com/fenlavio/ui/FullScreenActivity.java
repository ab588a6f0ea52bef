/*
 * Declares a screen that takes all of its behaviour from BackActivity and adds none.
 */
package com.fenlavio.ui;

import com.fenlavio.ui.base.BackActivity;

public class FullScreenActivity extends BackActivity {
}
