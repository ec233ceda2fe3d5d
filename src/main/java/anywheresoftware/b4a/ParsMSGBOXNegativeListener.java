package anywheresoftware.b4a;

import android.content.DialogInterface;

/**
 * Event name is the one that Initialize stored; passes 2.
 */
final class ParsMSGBOXNegativeListener implements DialogInterface.OnClickListener {
  final BA ba;
  ParsMSGBOXNegativeListener(BA ba) {this.ba = ba;}
  @Override
  public void onClick(DialogInterface dialog, int which) {
    ba.raiseEvent2(dialog, false, ParsMSGBOX.getEventName() + "_onclick", false, 2);
  }
}
