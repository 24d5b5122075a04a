/*
 * Binds the group details screen: a ConstraintLayout holding a background, a back button, an
 * avatar, name and member-count texts, and four ImageButtons named for call, video call, chat and
 * edit. It also holds four TextViews named for add, media, meeting and leave-or-delete, a favorite
 * toggle, the LinearLayoutCompat llActions, a Space, a ProgressBar and a RecyclerView. Inflation
 * hands the root to bind, which resolves all eighteen child views in one fixed order and builds
 * the wrapper only if none is missing. Otherwise it throws with the resource name of the first
 * absent id, and callers then use the public fields directly and show getRoot.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

public final class FragmentGroupDetailsBinding implements ViewBinding {
    /**
     * bind casts the root it receives to ConstraintLayout, so the layout's top-level view must be
     * of that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView background;

    /**
     * Typed as a plain TextView rather than a button class, so only TextView methods are available
     * without a cast.
     */
    @NonNull
    public final TextView buttonAdd;

    @NonNull
    public final ImageView buttonBack;

    @NonNull
    public final ImageButton buttonCall;

    @NonNull
    public final ImageButton buttonCallVideo;

    @NonNull
    public final ImageButton buttonChat;

    @NonNull
    public final ImageButton buttonEdit;

    @NonNull
    public final TextView buttonLeaveOrDeleteGroup;

    @NonNull
    public final TextView buttonMedia;

    @NonNull
    public final TextView buttonPlanAMeeting;

    @NonNull
    public final AppCompatImageView imageAvatar;

    @NonNull
    public final LinearLayoutCompat llActions;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView recycler;

    /**
     * This Space comes from androidx.legacy; bind still requires it, so removing it from the
     * layout breaks binding even though it draws nothing.
     */
    @NonNull
    public final Space spaceEdit;

    @NonNull
    public final TextView textMembersCount;

    @NonNull
    public final TextView textName;

    @NonNull
    public final ToggleButton toggleFavorite;

    /**
     * Invoked only from bind, after all eighteen lookups have succeeded, so no field can hold
     * null.
     */
    private FragmentGroupDetailsBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView background, @NonNull TextView buttonAdd, @NonNull ImageView buttonBack,
        @NonNull ImageButton buttonCall, @NonNull ImageButton buttonCallVideo,
        @NonNull ImageButton buttonChat, @NonNull ImageButton buttonEdit,
        @NonNull TextView buttonLeaveOrDeleteGroup, @NonNull TextView buttonMedia,
        @NonNull TextView buttonPlanAMeeting, @NonNull AppCompatImageView imageAvatar,
        @NonNull LinearLayoutCompat llActions, @NonNull ProgressBar progress,
        @NonNull RecyclerView recycler, @NonNull Space spaceEdit,
        @NonNull TextView textMembersCount, @NonNull TextView textName,
        @NonNull ToggleButton toggleFavorite) {
        this.rootView = rootView;
        this.background = background;
        this.buttonAdd = buttonAdd;
        this.buttonBack = buttonBack;
        this.buttonCall = buttonCall;
        this.buttonCallVideo = buttonCallVideo;
        this.buttonChat = buttonChat;
        this.buttonEdit = buttonEdit;
        this.buttonLeaveOrDeleteGroup = buttonLeaveOrDeleteGroup;
        this.buttonMedia = buttonMedia;
        this.buttonPlanAMeeting = buttonPlanAMeeting;
        this.imageAvatar = imageAvatar;
        this.llActions = llActions;
        this.progress = progress;
        this.recycler = recycler;
        this.spaceEdit = spaceEdit;
        this.textMembersCount = textMembersCount;
        this.textName = textName;
        this.toggleFavorite = toggleFavorite;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach, so it returns the ConstraintLayout itself; with
        // attachToRoot true it would return parent, and bind would receive parent instead of this
        // layout's root.
        View root = inflater.inflate(R.layout.fragment_group_details, parent, false);
        // Attaching by hand needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGroupDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The lookups run in the same order as the constructor's arguments, and this order
            // decides which id is reported first.
            id = R.id.background;
            ImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.button_add;
            TextView buttonAdd = ViewBindings.findChildViewById(rootView, id);
            if (buttonAdd == null) {
                break missingId;
            }

            id = R.id.button_back;
            ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack == null) {
                break missingId;
            }

            id = R.id.button_call;
            ImageButton buttonCall = ViewBindings.findChildViewById(rootView, id);
            if (buttonCall == null) {
                break missingId;
            }

            id = R.id.button_call_video;
            ImageButton buttonCallVideo = ViewBindings.findChildViewById(rootView, id);
            if (buttonCallVideo == null) {
                break missingId;
            }

            id = R.id.button_chat;
            ImageButton buttonChat = ViewBindings.findChildViewById(rootView, id);
            if (buttonChat == null) {
                break missingId;
            }

            id = R.id.button_edit;
            ImageButton buttonEdit = ViewBindings.findChildViewById(rootView, id);
            if (buttonEdit == null) {
                break missingId;
            }

            id = R.id.button_leave_or_delete_group;
            TextView buttonLeaveOrDeleteGroup = ViewBindings.findChildViewById(rootView, id);
            if (buttonLeaveOrDeleteGroup == null) {
                break missingId;
            }

            id = R.id.button_media;
            TextView buttonMedia = ViewBindings.findChildViewById(rootView, id);
            if (buttonMedia == null) {
                break missingId;
            }

            id = R.id.button_plan_a_meeting;
            TextView buttonPlanAMeeting = ViewBindings.findChildViewById(rootView, id);
            if (buttonPlanAMeeting == null) {
                break missingId;
            }

            id = R.id.image_avatar;
            AppCompatImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imageAvatar == null) {
                break missingId;
            }

            id = R.id.llActions;
            // The generic result of findChildViewById is cast on assignment, so a view with this
            // id but of another type fails with ClassCastException.
            LinearLayoutCompat llActions = ViewBindings.findChildViewById(rootView, id);
            if (llActions == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // bind only finds the RecyclerView; it sets no adapter or layout manager.
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.space_edit;
            Space spaceEdit = ViewBindings.findChildViewById(rootView, id);
            if (spaceEdit == null) {
                break missingId;
            }

            id = R.id.text_members_count;
            TextView textMembersCount = ViewBindings.findChildViewById(rootView, id);
            if (textMembersCount == null) {
                break missingId;
            }

            id = R.id.text_name;
            TextView textName = ViewBindings.findChildViewById(rootView, id);
            if (textName == null) {
                break missingId;
            }

            id = R.id.toggle_favorite;
            ToggleButton toggleFavorite = ViewBindings.findChildViewById(rootView, id);
            if (toggleFavorite == null) {
                break missingId;
            }

            // Reached only after the eighteenth check, toggle_favorite, passes.
            return new FragmentGroupDetailsBinding((ConstraintLayout) rootView, background,
                buttonAdd, buttonBack, buttonCall, buttonCallVideo, buttonChat, buttonEdit,
                buttonLeaveOrDeleteGroup, buttonMedia, buttonPlanAMeeting, imageAvatar, llActions,
                progress, recycler, spaceEdit, textMembersCount, textName, toggleFavorite);
        }
        // Example: if button_call and text_name are both absent, the block stops at button_call,
        // the fourth lookup, so id holds R.id.button_call and text_name is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws instead of returning null, so callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
