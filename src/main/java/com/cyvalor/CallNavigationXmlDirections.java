/*
 * Builds the navigation requests for the in-call screens: the video layouts, chat, participants,
 * materials, material viewer and polling. An action with no arguments comes back as an
 * ActionOnlyNavDirections that holds only its action id. An action with arguments comes back as a
 * nested class: its constructor rejects nulls and stores the values in its own map, and
 * getArguments copies them into a fresh Bundle under the same key names. Jetpack Navigation's
 * navigate reads getActionId and getArguments from whatever NavDirections it gets, so each key
 * string must match the argument name declared for the destination.
 */
package com.cyvalor;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Global actions of the in-call graph: the video layouts, the chats, users, materials and polls.
 */
public class CallNavigationXmlDirections {
  /**
   * The class only holds static factories, so the private constructor keeps it from being
   * instantiated.
   */
  private CallNavigationXmlDirections() {
  }

  /**
   * For an ActionOnlyNavDirections, getArguments returns an empty Bundle, so the destination gets
   * no arguments from this action.
   */
  @NonNull
  public static NavDirections actionLoading() {
    return new ActionOnlyNavDirections(R.id.action_loading);
  }

  @NonNull
  public static NavDirections actionCallChat() {
    return new ActionOnlyNavDirections(R.id.action_call_chat);
  }

  @NonNull
  public static NavDirections actionCallSoundOnly() {
    return new ActionOnlyNavDirections(R.id.action_call_sound_only);
  }

  @NonNull
  public static NavDirections actionCallVideo() {
    return new ActionOnlyNavDirections(R.id.action_call_video);
  }

  @NonNull
  public static NavDirections actionCallVideoActive() {
    return new ActionOnlyNavDirections(R.id.action_call_video_active);
  }

  @NonNull
  public static NavDirections actionCallVideoAuto() {
    return new ActionOnlyNavDirections(R.id.action_call_video_auto);
  }

  @NonNull
  public static NavDirections actionCallVideoFour() {
    return new ActionOnlyNavDirections(R.id.action_call_video_four);
  }

  @NonNull
  public static NavDirections actionCallVideoMix() {
    return new ActionOnlyNavDirections(R.id.action_call_video_mix);
  }

  @NonNull
  public static ActionCallVideoShared actionCallVideoShared(@NonNull String userJid) {
    return new ActionCallVideoShared(userJid);
  }

  @NonNull
  public static ActionCallUsers actionCallUsers(@NonNull String confId) {
    return new ActionCallUsers(confId);
  }

  /**
   * The order is confId then confPass, and the constructor checks and stores them in that same
   * order.
   */
  @NonNull
  public static ActionCallMaterials actionCallMaterials(@NonNull String confId, @NonNull String confPass) {
    return new ActionCallMaterials(confId, confPass);
  }

  /**
   * The three strings are each checked for null; viewOnly is a primitive and is stored boxed as a
   * Boolean.
   */
  @NonNull
  public static ActionCallMaterialViewer actionCallMaterialViewer(@NonNull String file, @NonNull String page, @NonNull String host, boolean viewOnly) {
    return new ActionCallMaterialViewer(file, page, host, viewOnly);
  }

  /**
   * Takes the same two arguments as actionCallMaterials but leads to the polling action.
   */
  @NonNull
  public static ActionCallPolling actionCallPolling(@NonNull String confId, @NonNull String confPass) {
    return new ActionCallPolling(confId, confPass);
  }

  /**
   * Carries userJid to the destination of action_call_video_shared.
   */
  public static class ActionCallVideoShared implements NavDirections {
    /**
     * This is a raw map from argument name to value, which is why the methods suppress unchecked
     * warnings. It is filled only in the constructor, so after construction every key the
     * constructor stores is present and non-null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCallVideoShared(@NonNull String userJid) {
      // The check comes before the put, so a null never enters the map, and that is what makes the
      // @NonNull getters hold.
      if (userJid == null) {
        throw new IllegalArgumentException("Argument \"userJid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userJid", userJid);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each call builds a new Bundle, so editing a returned Bundle does not change this object or
      // a later call's result.
      Bundle __result = new Bundle();
      // The constructor always stores userJid, so this check always passes; without the entry the
      // Bundle would just lack the key.
      if (arguments.containsKey("userJid")) {
        __result.putString("userJid", (String) arguments.get("userJid"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Navigation looks this id up among the current destination's actions and the graph's global
      // actions.
      return R.id.action_call_video_shared;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserJid() {
      // The cast to String is unchecked because the map is raw; only the constructor writes this
      // key, and it always stores a String.
      return (String) arguments.get("userJid");
    }
  }

  /**
   * Carries confId to the destination of action_call_users.
   */
  public static class ActionCallUsers implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCallUsers(@NonNull String confId) {
      // Null is rejected here for the same reason as in ActionCallVideoShared, so getConfId never
      // returns null.
      if (confId == null) {
        throw new IllegalArgumentException("Argument \"confId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("confId", confId);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("confId")) {
        __result.putString("confId", (String) arguments.get("confId"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_call_users;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConfId() {
      return (String) arguments.get("confId");
    }
  }

  /**
   * Carries confId, confPass to the destination of action_call_materials.
   */
  public static class ActionCallMaterials implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCallMaterials(@NonNull String confId, @NonNull String confPass) {
      // If confId is valid but confPass is null, the exception still escapes the constructor, so
      // no half-filled object is returned.
      if (confId == null) {
        throw new IllegalArgumentException("Argument \"confId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("confId", confId);
      if (confPass == null) {
        throw new IllegalArgumentException("Argument \"confPass\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("confPass", confPass);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("confId")) {
        __result.putString("confId", (String) arguments.get("confId"));
      }
      if (arguments.containsKey("confPass")) {
        __result.putString("confPass", (String) arguments.get("confPass"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_call_materials;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConfId() {
      return (String) arguments.get("confId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConfPass() {
      return (String) arguments.get("confPass");
    }
  }

  /**
   * Carries file, page, host, viewOnly to the destination of action_call_material_viewer.
   */
  public static class ActionCallMaterialViewer implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCallMaterialViewer(@NonNull String file, @NonNull String page, @NonNull String host, boolean viewOnly) {
      if (file == null) {
        throw new IllegalArgumentException("Argument \"file\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("file", file);
      if (page == null) {
        throw new IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("page", page);
      if (host == null) {
        throw new IllegalArgumentException("Argument \"host\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("host", host);
      // This needs no null check because a primitive can't be null; autoboxing stores Boolean.TRUE
      // or Boolean.FALSE.
      this.arguments.put("viewOnly", viewOnly);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("file")) {
        __result.putString("file", (String) arguments.get("file"));
      }
      if (arguments.containsKey("page")) {
        __result.putString("page", (String) arguments.get("page"));
      }
      if (arguments.containsKey("host")) {
        __result.putString("host", (String) arguments.get("host"));
      }
      if (arguments.containsKey("viewOnly")) {
        // The (boolean) cast unboxes the stored Boolean; the entry is always set by the
        // constructor, so the unboxing cannot hit a null.
        __result.putBoolean("viewOnly", (boolean) arguments.get("viewOnly"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_call_material_viewer;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFile() {
      return (String) arguments.get("file");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPage() {
      return (String) arguments.get("page");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHost() {
      return (String) arguments.get("host");
    }

    @SuppressWarnings("unchecked")
    public boolean getViewOnly() {
      // This unboxes the Boolean stored at construction, for example false when the factory got
      // viewOnly = false.
      return (boolean) arguments.get("viewOnly");
    }
  }

  /**
   * Carries confId, confPass to the destination of action_call_polling.
   */
  public static class ActionCallPolling implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCallPolling(@NonNull String confId, @NonNull String confPass) {
      // Same checks and keys as ActionCallMaterials; the two classes differ only in the action id.
      if (confId == null) {
        throw new IllegalArgumentException("Argument \"confId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("confId", confId);
      if (confPass == null) {
        throw new IllegalArgumentException("Argument \"confPass\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("confPass", confPass);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("confId")) {
        __result.putString("confId", (String) arguments.get("confId"));
      }
      if (arguments.containsKey("confPass")) {
        __result.putString("confPass", (String) arguments.get("confPass"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Since its keys match action_call_materials, one pair of confId and confPass values can
      // build either direction.
      return R.id.action_call_polling;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConfId() {
      return (String) arguments.get("confId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConfPass() {
      return (String) arguments.get("confPass");
    }
  }
}
