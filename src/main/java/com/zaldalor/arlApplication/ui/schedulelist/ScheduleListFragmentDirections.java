/*
 * Builds the navigation action from the schedule list to the schedule detail screen, carrying one
 * integer stationId. The factory method creates the action with its stationId, setStationId may
 * replace it, and getArguments turns it into a Bundle under the "stationId" key that
 * ScheduleDetailFragmentArgs.fromBundle reads. The action id comes from a fixed resource, and
 * equality and hashing cover both the stationId and that id.
 */
package com.zaldalor.arlApplication.ui.schedulelist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zaldalor.arlApplication.R;

import java.util.HashMap;

public class ScheduleListFragmentDirections {
  private ScheduleListFragmentDirections() {
  }

  @NonNull
  public static ActionScheduleListFragmentToScheduleDetailFragment actionScheduleListFragmentToScheduleDetailFragment(
      int stationId) {
    return new ActionScheduleListFragmentToScheduleDetailFragment(stationId);
  }

  public static class ActionScheduleListFragmentToScheduleDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so callers go through the factory method, which always supplies a stationId.
     */
    private ActionScheduleListFragmentToScheduleDetailFragment(int stationId) {
      this.arguments.put("stationId", stationId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionScheduleListFragmentToScheduleDetailFragment setStationId(int stationId) {
      // Changes this action in place and returns it for chaining, so its hashCode changes too.
      this.arguments.put("stationId", stationId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor and setStationId both store the key and nothing removes it, so this check
      // always passes.
      if (arguments.containsKey("stationId")) {
        int stationId = (int) arguments.get("stationId");
        __result.putInt("stationId", stationId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getStationId() {
      return (int) arguments.get("stationId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionScheduleListFragmentToScheduleDetailFragment that = (ActionScheduleListFragmentToScheduleDetailFragment) object;
      if (arguments.containsKey("stationId") != that.arguments.containsKey("stationId")) {
        return false;
      }
      if (getStationId() != that.getStationId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getStationId();
      // For stationId 5 the result is (31 + 5) * 31 + actionId, which is 1116 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionScheduleListFragmentToScheduleDetailFragment(actionId=" + getActionId() + "){"
          + "stationId=" + getStationId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_scheduleListFragment_to_scheduleDetailFragment;
    }
  }
}
