/*
 * Inflates or wraps the item_video_four layout and exposes sixteen required views under a
 * ConstraintLayout root. They fall into four sets, first to fourth, of a FrameLayout, a name
 * TextView and a CustomVideoView, plus two Guidelines and one camera-off and one mic-off image
 * shared by the whole layout. inflate builds the tree and passes it to bind. bind resolves every
 * view by ID in a fixed order and constructs the holder only when all sixteen are found; otherwise
 * it throws, naming the first one missing. Callers then reach each set through its matching
 * fields.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;
import com.cyvalor.features.call.video.CustomVideoView;

public final class ItemVideoFourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The frame, name and video fields share a suffix (First, Second, Third, Fourth), and that
   * suffix is the only thing tying each frame to its name label and video view.
   */
  @NonNull
  public final FrameLayout frameVideoFirst;

  @NonNull
  public final FrameLayout frameVideoFourth;

  @NonNull
  public final FrameLayout frameVideoSecond;

  @NonNull
  public final FrameLayout frameVideoThird;

  /**
   * Guideline is a ConstraintLayout helper that positions other views and draws nothing itself,
   * yet it is still required, so bind fails if the layout lacks it.
   */
  @NonNull
  public final Guideline guideHorizontal;

  @NonNull
  public final Guideline guideVertical;

  /**
   * There is only one camera-off and one mic-off image for the whole layout, not one per set.
   */
  @NonNull
  public final ImageView imageCameraOff;

  @NonNull
  public final ImageView imageMicOff;

  @NonNull
  public final TextView textUserNameFirst;

  @NonNull
  public final TextView textUserNameFourth;

  @NonNull
  public final TextView textUserNameSecond;

  @NonNull
  public final TextView textUserNameThird;

  @NonNull
  public final CustomVideoView videoViewFirst;

  @NonNull
  public final CustomVideoView videoViewFourth;

  @NonNull
  public final CustomVideoView videoViewSecond;

  @NonNull
  public final CustomVideoView videoViewThird;

  /**
   * Private, so every instance comes from bind after all sixteen lookups succeed.
   */
  private ItemVideoFourBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameVideoFirst, @NonNull FrameLayout frameVideoFourth,
      @NonNull FrameLayout frameVideoSecond, @NonNull FrameLayout frameVideoThird,
      @NonNull Guideline guideHorizontal, @NonNull Guideline guideVertical,
      @NonNull ImageView imageCameraOff, @NonNull ImageView imageMicOff,
      @NonNull TextView textUserNameFirst, @NonNull TextView textUserNameFourth,
      @NonNull TextView textUserNameSecond, @NonNull TextView textUserNameThird,
      @NonNull CustomVideoView videoViewFirst, @NonNull CustomVideoView videoViewFourth,
      @NonNull CustomVideoView videoViewSecond, @NonNull CustomVideoView videoViewThird) {
    this.rootView = rootView;
    this.frameVideoFirst = frameVideoFirst;
    this.frameVideoFourth = frameVideoFourth;
    this.frameVideoSecond = frameVideoSecond;
    this.frameVideoThird = frameVideoThird;
    this.guideHorizontal = guideHorizontal;
    this.guideVertical = guideVertical;
    this.imageCameraOff = imageCameraOff;
    this.imageMicOff = imageMicOff;
    this.textUserNameFirst = textUserNameFirst;
    this.textUserNameFourth = textUserNameFourth;
    this.textUserNameSecond = textUserNameSecond;
    this.textUserNameThird = textUserNameThird;
    this.videoViewFirst = videoViewFirst;
    this.videoViewFourth = videoViewFourth;
    this.videoViewSecond = videoViewSecond;
    this.videoViewThird = videoViewThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params for that parent; the
    // explicit addView attaches it afterwards and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_video_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoFourBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its ID.
    int id;
    missingId: {
      // Lookups run frames, guidelines, images, names, then video views, and within each group the
      // entries sort by name, so fourth comes before second. If frame_video_second and
      // video_view_first are both missing, only frame_video_second is reported because the break
      // skips every later check.
      id = R.id.frame_video_first;
      FrameLayout frameVideoFirst = ViewBindings.findChildViewById(rootView, id);
      if (frameVideoFirst == null) {
        break missingId;
      }

      id = R.id.frame_video_fourth;
      FrameLayout frameVideoFourth = ViewBindings.findChildViewById(rootView, id);
      if (frameVideoFourth == null) {
        break missingId;
      }

      id = R.id.frame_video_second;
      FrameLayout frameVideoSecond = ViewBindings.findChildViewById(rootView, id);
      if (frameVideoSecond == null) {
        break missingId;
      }

      id = R.id.frame_video_third;
      FrameLayout frameVideoThird = ViewBindings.findChildViewById(rootView, id);
      if (frameVideoThird == null) {
        break missingId;
      }

      // The guideline IDs are spelled guideHorizontal and guideVertical, unlike the snake_case IDs
      // around them, and the error message uses that spelling, e.g. id/guideHorizontal.
      id = R.id.guideHorizontal;
      Guideline guideHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal == null) {
        break missingId;
      }

      id = R.id.guideVertical;
      Guideline guideVertical = ViewBindings.findChildViewById(rootView, id);
      if (guideVertical == null) {
        break missingId;
      }

      id = R.id.image_camera_off;
      ImageView imageCameraOff = ViewBindings.findChildViewById(rootView, id);
      if (imageCameraOff == null) {
        break missingId;
      }

      id = R.id.image_mic_off;
      ImageView imageMicOff = ViewBindings.findChildViewById(rootView, id);
      if (imageMicOff == null) {
        break missingId;
      }

      id = R.id.text_user_name_first;
      TextView textUserNameFirst = ViewBindings.findChildViewById(rootView, id);
      if (textUserNameFirst == null) {
        break missingId;
      }

      id = R.id.text_user_name_fourth;
      TextView textUserNameFourth = ViewBindings.findChildViewById(rootView, id);
      if (textUserNameFourth == null) {
        break missingId;
      }

      id = R.id.text_user_name_second;
      TextView textUserNameSecond = ViewBindings.findChildViewById(rootView, id);
      if (textUserNameSecond == null) {
        break missingId;
      }

      id = R.id.text_user_name_third;
      TextView textUserNameThird = ViewBindings.findChildViewById(rootView, id);
      if (textUserNameThird == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to CustomVideoView happens at this assignment; a
      // view with this ID but a different class throws ClassCastException instead of triggering
      // the missing-ID break.
      id = R.id.video_view_first;
      CustomVideoView videoViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (videoViewFirst == null) {
        break missingId;
      }

      id = R.id.video_view_fourth;
      CustomVideoView videoViewFourth = ViewBindings.findChildViewById(rootView, id);
      if (videoViewFourth == null) {
        break missingId;
      }

      id = R.id.video_view_second;
      CustomVideoView videoViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (videoViewSecond == null) {
        break missingId;
      }

      id = R.id.video_view_third;
      CustomVideoView videoViewThird = ViewBindings.findChildViewById(rootView, id);
      if (videoViewThird == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the arguments follow the
      // constructor's parameter order, which matches the lookup order above.
      return new ItemVideoFourBinding((ConstraintLayout) rootView, frameVideoFirst,
          frameVideoFourth, frameVideoSecond, frameVideoThird, guideHorizontal, guideVertical,
          imageCameraOff, imageMicOff, textUserNameFirst, textUserNameFourth, textUserNameSecond,
          textUserNameThird, videoViewFirst, videoViewFourth, videoViewSecond, videoViewThird);
    }
    // getResourceName turns the failing id into package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
