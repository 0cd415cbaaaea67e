/*
 * Static factories for the main menu's five navigation actions. Each returns a new
 * ActionOnlyNavDirections holding only the action id, so the destination gets no arguments; the
 * private constructor stops the class from being instantiated.
 */
package com.zaldalor.arlApplication.ui.menu;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zaldalor.arlApplication.R;

public class MainMenuFragmentDirections {
  private MainMenuFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMainMenuFragmentToTimeTableFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainMenuFragment_to_timeTableFragment);
  }

  @NonNull
  public static NavDirections actionMainMenuFragmentToFeeFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainMenuFragment_to_feeFragment);
  }

  @NonNull
  public static NavDirections actionMainMenuFragmentToTimeListFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainMenuFragment_to_timeListFragment);
  }

  @NonNull
  public static NavDirections actionMainMenuFragmentToScheduleListFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainMenuFragment_to_scheduleListFragment);
  }

  @NonNull
  public static NavDirections actionMainMenuFragmentToMainFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainMenuFragment_to_mainFragment);
  }
}
