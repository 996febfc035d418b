/*
 * Hook that TutorialPopUp.dismiss calls when the confirm button is clicked.
 */
package com.altatia.rabbitjump.ui;

public interface DismissCallback {
   void onDismiss();
}
