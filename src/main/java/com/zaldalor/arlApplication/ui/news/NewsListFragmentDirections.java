/*
 * Builds the two navigation actions that leave the news list: one to the detail screen carrying
 * the chosen NewsListModel, one to the main menu with no arguments.
 */
package com.zaldalor.arlApplication.ui.news;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zaldalor.arlApplication.R;

public class NewsListFragmentDirections {
  private NewsListFragmentDirections() {
  }

  @NonNull
  public static ActionNewsListFragmentToNewsDetailFragment actionNewsListFragmentToNewsDetailFragment(
      @NonNull NewsListModel data) {
    return new ActionNewsListFragmentToNewsDetailFragment(data);
  }

  @NonNull
  public static NavDirections actionNewsListFragmentToMainMenuFragment() {
    return new ActionOnlyNavDirections(R.id.action_newsListFragment_to_mainMenuFragment);
  }

  /**
   * Carries the chosen item as the "data" argument that NewsDetailFragmentArgs reads.
   */
  public static class ActionNewsListFragmentToNewsDetailFragment implements NavDirections {
    private final NewsListModel data;

    /**
     * Private, so instances come only from actionNewsListFragmentToNewsDetailFragment, which
     * requires a non-null model.
     */
    private ActionNewsListFragmentToNewsDetailFragment(@NonNull NewsListModel data) {
      this.data = data;
    }

    @NonNull
    public NewsListModel getData() {
      return data;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing one returned Bundle does not affect later
      // calls.
      Bundle __result = new Bundle();
      __result.putParcelable("data", data);
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_newsListFragment_to_newsDetailFragment;
    }
  }
}
