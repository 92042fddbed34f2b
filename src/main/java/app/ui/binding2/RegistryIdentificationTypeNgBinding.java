/*
 * Binds fragment_registry_identification_type_ng, a screen of five OptionItemView choices plus a
 * toolbar and a support Chip, under a root LinearLayout. bind checks thirteen child ids in a fixed
 * order, keeps seven of them as fields and throws a NullPointerException naming the first id not
 * found. Both inflate overloads inflate without attaching, add the view to the parent if asked,
 * and then hand it to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;

import strings.StringDecoder;
import app.view.ViewFinder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.view.OptionItemView;

public final class RegistryIdentificationTypeNgBinding implements ViewBinding {
   @NonNull
   public final OptionItemView byContactCenter;
   @NonNull
   public final OptionItemView byDiia;
   @NonNull
   public final OptionItemView byNFC;
   @NonNull
   public final OptionItemView byPassFromPrevApp;
   @NonNull
   public final OptionItemView byPhotoCamera;
   /**
    * The root here is a LinearLayout, and bind casts the view it is given to that type.
    */
   @NonNull
   public final LinearLayout rootView;
   @NonNull
   public final MaterialToolbar toolbar;
   @NonNull
   public final Chip tvSupport;

   /**
    * The constructor only stores references; bind supplies them after every check has passed.
    */
   public RegistryIdentificationTypeNgBinding(@NonNull LinearLayout rootView, @NonNull OptionItemView byContactCenter, @NonNull OptionItemView byDiia, @NonNull OptionItemView byNFC, @NonNull OptionItemView byPassFromPrevApp, @NonNull OptionItemView byPhotoCamera, @NonNull MaterialToolbar toolbar, @NonNull Chip tvSupport) {
      this.rootView = rootView;
      this.byContactCenter = byContactCenter;
      this.byDiia = byDiia;
      this.byNFC = byNFC;
      this.byPassFromPrevApp = byPassFromPrevApp;
      this.byPhotoCamera = byPhotoCamera;
      this.toolbar = toolbar;
      this.tvSupport = tvSupport;
   }

   @NonNull
   public static RegistryIdentificationTypeNgBinding bind(@NonNull View view) {
      // missingId is updated ahead of each lookup, so the exception reports whichever id was being
      // sought when a lookup returned null. For example, if buttonGroup and byContactCenter exist
      // but byDiia does not, the message ends with the resource name of byDiia.
      int missingId = R.id.buttonGroup;
      // buttonGroup is required but not stored, so the binding gives no direct access to it.
      LinearLayout buttonGroup = (LinearLayout)ViewFinder.findChildViewById(view, R.id.buttonGroup);
      if (buttonGroup != null) {
         missingId = R.id.byContactCenter;
         // The five option items must be OptionItemView instances. A different type under any of
         // these ids fails the cast with ClassCastException before the null check is reached.
         OptionItemView byContactCenter = (OptionItemView)ViewFinder.findChildViewById(view, R.id.byContactCenter);
         if (byContactCenter != null) {
            missingId = R.id.byDiia;
            OptionItemView byDiia = (OptionItemView)ViewFinder.findChildViewById(view, R.id.byDiia);
            if (byDiia != null) {
               missingId = R.id.byNFC;
               OptionItemView byNFC = (OptionItemView)ViewFinder.findChildViewById(view, R.id.byNFC);
               if (byNFC != null) {
                  missingId = R.id.byPassFromPrevApp;
                  OptionItemView byPassFromPrevApp = (OptionItemView)ViewFinder.findChildViewById(view, R.id.byPassFromPrevApp);
                  if (byPassFromPrevApp != null) {
                     missingId = R.id.byPhotoCamera;
                     OptionItemView byPhotoCamera = (OptionItemView)ViewFinder.findChildViewById(view, R.id.byPhotoCamera);
                     if (byPhotoCamera != null) {
                        missingId = R.id.guideline13;
                        // The two guidelines, imageView5, subtitleTextView and titleTextView are
                        // checked for presence only and are not kept.
                        if ((Guideline)ViewFinder.findChildViewById(view, R.id.guideline13) != null) {
                           missingId = R.id.guideline15;
                           if ((Guideline)ViewFinder.findChildViewById(view, R.id.guideline15) != null) {
                              missingId = R.id.imageView5;
                              if ((ImageView)ViewFinder.findChildViewById(view, R.id.imageView5) != null) {
                                 missingId = R.id.subtitleTextView;
                                 if ((TextView)ViewFinder.findChildViewById(view, R.id.subtitleTextView) != null) {
                                    missingId = R.id.titleTextView;
                                    if ((TextView)ViewFinder.findChildViewById(view, R.id.titleTextView) != null) {
                                       missingId = R.id.toolbar;
                                       MaterialToolbar toolbar = (MaterialToolbar)ViewFinder.findChildViewById(view, R.id.toolbar);
                                       if (toolbar != null) {
                                          missingId = R.id.tvSupport;
                                          // tvSupport is cast to Chip, so a plain TextView under
                                          // that id would fail the cast.
                                          Chip tvSupport = (Chip)ViewFinder.findChildViewById(view, R.id.tvSupport);
                                          if (tvSupport != null) {
                                             // This is reached only after all thirteen lookups
                                             // succeed, and the cast requires the root to be a
                                             // LinearLayout.
                                             return new RegistryIdentificationTypeNgBinding((LinearLayout)view, byContactCenter, byDiia, byNFC, byPassFromPrevApp, byPhotoCamera, toolbar, tvSupport);
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the failing numeric id into its package:type/entry form for the
      // message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException(StringDecoder.decode(25663).concat(resourceName));
   }

   @NonNull
   public static RegistryIdentificationTypeNgBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static RegistryIdentificationTypeNgBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot false makes inflate return the layout root rather than parent, which is what
      // bind must receive. attachToParent true with a null parent throws NullPointerException at
      // addView.
      View view = inflater.inflate(R.layout.fragment_registry_identification_type_ng, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }
}
