package anywheresoftware.b4a;

import android.content.DialogInterface;

/**
 * Event name is the one that Initialize stored; passes 3.
 */
final class ParsMSGBOXNeutralListener implements DialogInterface.OnClickListener {
  final BA ba;
  ParsMSGBOXNeutralListener(BA ba) {this.ba = ba;}
  @Override
  public void onClick(DialogInterface dialog, int which) {
    ba.raiseEvent2(dialog, false, ParsMSGBOX.getEventName() + "_onclick", false, 3);
  }
}
