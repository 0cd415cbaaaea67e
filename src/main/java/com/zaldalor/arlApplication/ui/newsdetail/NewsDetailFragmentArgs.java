/*
 * Carries the one required "data" argument, a NewsListModel, to the news detail screen and
 * converts it to and from an Android Bundle. fromBundle reads and checks the value, toBundle
 * writes it back under the same key, and the nested Builder assembles or copies an instance in
 * code. Every path that creates an instance either stores a non-null "data" entry or throws, so
 * getData does not return null on an instance made here. Equality and hashing depend only on that
 * value.
 */
package com.zaldalor.arlApplication.ui.newsdetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.zaldalor.arlApplication.ui.news.NewsListModel;

import java.io.Serializable;
import java.util.HashMap;

public class NewsDetailFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; it holds only "data", put in by fromBundle or copied from a Builder.
   */
  private final HashMap arguments = new HashMap();

  private NewsDetailFragmentArgs() {
  }

  private NewsDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static NewsDetailFragmentArgs fromBundle(Bundle bundle) {
    NewsDetailFragmentArgs __result = new NewsDetailFragmentArgs();
    // The bundle needs this class's loader to rebuild a NewsListModel it stored as Parcelable or
    // Serializable.
    bundle.setClassLoader(NewsDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("data")) {
      // Checks at run time that NewsListModel is Parcelable or Serializable; if it is neither, the
      // value could not have come through a bundle, so the else branch throws.
      if (Parcelable.class.isAssignableFrom(NewsListModel.class) || Serializable.class.isAssignableFrom(NewsListModel.class)) {
        NewsListModel data = (NewsListModel) bundle.get("data");
        // A key that is present but holds null is rejected just like a missing key, which keeps
        // getData non-null.
        if (data == null) {
          throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("data", data);
      } else {
        throw new UnsupportedOperationException(NewsListModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public NewsListModel getData() {
    return (NewsListModel) arguments.get("data");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("data")) {
      NewsListModel data = (NewsListModel) arguments.get("data");
      // Parcelable is tried first, so a model that implements both is written with putParcelable;
      // a null value also takes this branch.
      if (Parcelable.class.isAssignableFrom(NewsListModel.class) ||  data == null) {
        __result.putParcelable("data", (Parcelable) Parcelable.class.cast(data));
      } else if (Serializable.class.isAssignableFrom(NewsListModel.class)) {
        __result.putSerializable("data", (Serializable) Serializable.class.cast(data));
      } else {
        throw new UnsupportedOperationException(NewsListModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    NewsDetailFragmentArgs that = (NewsDetailFragmentArgs) object;
    if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
      return false;
    }
    // Compares the models with NewsListModel.equals and treats two nulls as equal.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 31 plus the model's hash, which matches equals because both look only at the model.
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NewsDetailFragmentArgs{"
        + "data=" + getData()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the map entries, so later setData calls on this builder leave the original args
     * unchanged.
     */
    public Builder(NewsDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(NewsListModel data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    public NewsDetailFragmentArgs build() {
      NewsDetailFragmentArgs result = new NewsDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setData(@NonNull NewsListModel data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NewsListModel getData() {
      return (NewsListModel) arguments.get("data");
    }
  }
}
