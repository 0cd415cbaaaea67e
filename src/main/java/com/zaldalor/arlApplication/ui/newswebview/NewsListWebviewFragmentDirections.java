/*
 * Supplies argument-free navigation actions from the news list web view to the main menu and main
 * menu web view screens, each wrapping a fixed action resource id.
 */
package com.zaldalor.arlApplication.ui.newswebview;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zaldalor.arlApplication.R;

public class NewsListWebviewFragmentDirections {
  /**
   * Private, so the class is used only through its static factory methods.
   */
  private NewsListWebviewFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNewsListWebviewFragmentToMainMenuFragment() {
    return new ActionOnlyNavDirections(R.id.action_newsListWebviewFragment_to_mainMenuFragment);
  }

  @NonNull
  public static NavDirections actionNewsListWebviewFragmentToMainMenuWebviewFragment() {
    return new ActionOnlyNavDirections(R.id.action_newsListWebviewFragment_to_mainMenuWebviewFragment);
  }
}
