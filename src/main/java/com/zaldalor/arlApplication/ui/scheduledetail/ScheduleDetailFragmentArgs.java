/*
 * Carries the required integer "stationId" argument to the schedule detail screen and converts it
 * to and from an Android Bundle. fromBundle reads it from a bundle such as the one
 * ScheduleListFragmentDirections builds under the same key, toBundle writes it back, and the
 * nested Builder creates or copies an instance in code. Each way of constructing an instance
 * stores a stationId or throws, so getStationId can always unbox the stored Integer.
 */
package com.zaldalor.arlApplication.ui.scheduledetail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ScheduleDetailFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ScheduleDetailFragmentArgs() {
  }

  private ScheduleDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ScheduleDetailFragmentArgs fromBundle(Bundle bundle) {
    ScheduleDetailFragmentArgs __result = new ScheduleDetailFragmentArgs();
    bundle.setClassLoader(ScheduleDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("stationId")) {
      int stationId;
      // The key was checked above, so a missing value cannot reach here; a value of another type
      // would make getInt return 0 instead of failing.
      stationId = bundle.getInt("stationId");
      __result.arguments.put("stationId", stationId);
    } else {
      throw new IllegalArgumentException("Required argument \"stationId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getStationId() {
    // Unboxes the stored Integer, which relies on every instance holding the key.
    return (int) arguments.get("stationId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("stationId")) {
      int stationId = (int) arguments.get("stationId");
      __result.putInt("stationId", stationId);
    }
    return __result;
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
    ScheduleDetailFragmentArgs that = (ScheduleDetailFragmentArgs) object;
    // Presence is compared first, although every instance made by this class holds the key.
    if (arguments.containsKey("stationId") != that.arguments.containsKey("stationId")) {
      return false;
    }
    if (getStationId() != that.getStationId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For stationId 5 this gives 31 + 5 = 36.
    result = 31 * result + getStationId();
    return result;
  }

  @Override
  public String toString() {
    return "ScheduleDetailFragmentArgs{"
        + "stationId=" + getStationId()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries, so setStationId on this builder does not change the original.
     */
    public Builder(ScheduleDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int stationId) {
      this.arguments.put("stationId", stationId);
    }

    @NonNull
    public ScheduleDetailFragmentArgs build() {
      ScheduleDetailFragmentArgs result = new ScheduleDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setStationId(int stationId) {
      this.arguments.put("stationId", stationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getStationId() {
      return (int) arguments.get("stationId");
    }
  }
}
