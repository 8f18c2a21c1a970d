/*
 * Inflates the open-source screen layout, confirms that four cards and a toolbar exist beneath its
 * root, and keeps them in public final fields. inflate either returns a full binding or throws,
 * naming the first id it could not find; it checks the card ids before the toolbar. getRoot
 * returns the ScrollView root.
 */
package me.renranex.easywatermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import me.renranex.easywatermark.R;

public final class ActivityOpenSourceBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialCardView colorPickerCard;

  @NonNull
  public final MaterialCardView glideLibraryCard;

  @NonNull
  public final MaterialCardView materialComponentsCard;

  @NonNull
  public final MaterialCardView materialCompressorCard;

  @NonNull
  public final MaterialToolbar toolbar;

  public ActivityOpenSourceBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCardView colorPickerCard, @NonNull MaterialCardView glideLibraryCard,
      @NonNull MaterialCardView materialComponentsCard,
      @NonNull MaterialCardView materialCompressorCard, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.colorPickerCard = colorPickerCard;
    this.glideLibraryCard = glideLibraryCard;
    this.materialComponentsCard = materialComponentsCard;
    this.materialCompressorCard = materialCompressorCard;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityOpenSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent, so the returned root is not attached anywhere yet.
    View rootView = inflater.inflate(R.layout.activity_open_source, null, false);
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A null lookup breaks out with id still set to the failing resource, so the code after the
    // block can name it in the message.
    missingId: {
      id = R.id.card_color_picker;
      MaterialCardView colorPickerCard = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerCard == null) {
        break missingId;
      }

      id = R.id.card_glide_library;
      MaterialCardView glideLibraryCard = ViewBindings.findChildViewById(rootView, id);
      if (glideLibraryCard == null) {
        break missingId;
      }

      id = R.id.card_material_components;
      MaterialCardView materialComponentsCard = ViewBindings.findChildViewById(rootView, id);
      if (materialComponentsCard == null) {
        break missingId;
      }

      id = R.id.card_material_compressor;
      MaterialCardView materialCompressorCard = ViewBindings.findChildViewById(rootView, id);
      if (materialCompressorCard == null) {
        break missingId;
      }

      // The toolbar's id is my_toolbar, which does not match the field name, so renaming that id
      // in the layout also requires changing this line.
      id = R.id.my_toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ScrollView; otherwise a ClassCastException
      // is raised.
      return new ActivityOpenSourceBinding((ScrollView) rootView, colorPickerCard, glideLibraryCard,
          materialComponentsCard, materialCompressorCard, toolbar);
    }
    // Only reached after a break; the resource name of the missing id becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
