/*
 * Rebuilds the web screen's title and url from a navigation Bundle. fromBundle requires both keys
 * and rejects null values with IllegalArgumentException, then the getters read them back from a
 * private map.
 */
package com.cyvalor.features.im.about;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import unnamed.ArgumentChecker;

/**
 * Arguments of the web view screen: its title and the page to load.
 */
public class AboutWebFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Private, so instances come only from fromBundle. The getters can therefore count on both keys
   * being stored.
   */
  private AboutWebFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AboutWebFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AboutWebFragmentArgs __result = new AboutWebFragmentArgs();
    // There is no default value. A key that fails the hasArgument check throws, and a key that is
    // present with a null value also throws, so the title is required in both senses. The url
    // check below follows the same pattern.
    if (ArgumentChecker.hasArgument(AboutWebFragmentArgs.class, bundle, "title")) {
      String title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (ArgumentChecker.hasArgument(AboutWebFragmentArgs.class, bundle, "url")) {
      String url = bundle.getString("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    // Returns the String that fromBundle stored, which is non-null by the checks there.
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUrl() {
    return (String) arguments.get("url");
  }
}
