/*
 * Builds the navigation action from the about screen to the web page screen. The static factory
 * passes the title and url to the action's constructor, which rejects nulls and stores both in a
 * map. Navigation then reads getActionId and getArguments, and the keys "title" and "url" are the
 * ones AboutWebFragmentArgs.fromBundle reads back.
 */
package com.cyvalor.features.im.about;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvalor.R;

import java.util.HashMap;

/**
 * Actions from the about screen: a page (terms, privacy) in the web view screen.
 */
public class AboutFragmentDirections {
  /**
   * The private constructor means the class is never instantiated; it only hosts the static
   * factory.
   */
  private AboutFragmentDirections() {
  }

  @NonNull
  public static ActionNavAboutToNavAboutWeb actionNavAboutToNavAboutWeb(@NonNull String title, @NonNull String url) {
    return new ActionNavAboutToNavAboutWeb(title, url);
  }

  /**
   * Carries title, url to the destination of action_nav_about_to_nav_about_web.
   */
  public static class ActionNavAboutToNavAboutWeb implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNavAboutToNavAboutWeb(@NonNull String title, @NonNull String url) {
      // @NonNull is only an annotation, so Java callers can still pass null. The check throws
      // IllegalArgumentException up front rather than producing a Bundle with a null entry. The
      // title is checked before the url, so a call where both are null reports the title.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call. Both containsKey checks always pass, because the
      // constructor either stores both keys or throws, and nothing else writes to the map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        __result.putString("title", (String) arguments.get("title"));
      }
      if (arguments.containsKey("url")) {
        __result.putString("url", (String) arguments.get("url"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id names the about-to-web action in the navigation graph. Navigation combines it with
      // the Bundle above.
      return R.id.action_nav_about_to_nav_about_web;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }
  }
}
