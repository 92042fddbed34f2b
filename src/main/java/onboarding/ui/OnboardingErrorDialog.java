/*
 * Handles the unsupported-action event on the onboarding screen. It clears the event on the view
 * model and then shows a stop-sign message dialog with OK buttons and an
 * OnboardingRegistryListener. The message joins a decoded prefix, the onboarding stage key, a
 * decoded separator and the flow strategy key. Each key is read from the view model's
 * onBoardingResponse through its meta, and falls back to a shared decoded default when any link in
 * that chain is null.
 */
package onboarding.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

import app.dialog.DialogType;
import app.dialog.DialogButtons;
import app.ui.util.DialogUtilsKt;
import strings.StringDecoder;

import kotlin.jvm.internal.Lambda;

import ua.dorraren.mobile.app.data.network.model.OnBoardingFlowStrategy;
import ua.dorraren.mobile.app.data.network.model.OnBoardingResponse;
import ua.dorraren.mobile.app.data.network.model.OnBoardingStageCode;
import ua.dorraren.mobile.app.ui.onboarding.OnboardingActivity;

public final class OnboardingErrorDialog extends Lambda implements Function1 {
   public final OnboardingActivity activity;

   public OnboardingErrorDialog(OnboardingActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      Boolean shown = (Boolean)value;
      // Only a null value is ignored; true and false both show the dialog, because the unboxed
      // value is discarded.
      if(shown != null) {
         shown.booleanValue();
         OnboardingActivity activity = this.activity;
         // The event is reset to null before the dialog is built.
         activity.getViewModel().getUnsupportedActionEvent().setValue(null);
         DialogType type = DialogType.STOPSIGN;
         String title = activity.getString(ua.dorraren.mobile.app.pbu.R.string.global_text_unsupported_action_type);
         StringBuilder builder = new StringBuilder(StringDecoder.decode(2904));
         OnBoardingResponse response = activity.getViewModel().onBoardingResponse;
         String fallback = StringDecoder.decode(2905);
         OnBoardingResponse.Meta meta;
         OnBoardingStageCode stageCode;
         String stageKey;
         // Any null link makes the stage key the fallback; for example, a response without meta
         // gives prefix + fallback + separator + strategy key.
         if(response == null || (meta = response.getMeta()) == null || (stageCode = meta.getStageCode()) == null
               || (stageKey = stageCode.getKey()) == null) {
            stageKey = fallback;
         }

         StringBuilder message = builder.append(stageKey).append(StringDecoder.decode(2906));
         String strategyKey = fallback;
         // The response is read again here, so the strategy key comes from whatever the view model
         // holds at this point.
         OnBoardingResponse currentResponse = activity.getViewModel().onBoardingResponse;
         if(currentResponse != null) {
            OnBoardingResponse.Meta currentMeta = currentResponse.getMeta();
            if(currentMeta != null) {
               OnBoardingFlowStrategy flowStrategy = currentMeta.getFlowStrategy();
               if(flowStrategy != null) {
                  String key = flowStrategy.getKey();
                  if(key != null) {
                     strategyKey = key;
                  }
               }
            }
         }

         // The assembled message, ending with the strategy key, is shown with two further decoded
         // strings and a listener bound to this activity.
         DialogUtilsKt.showMessageDialog(activity, title, message.append(strategyKey).toString(), type, DialogButtons.OK, StringDecoder.decode(18246), StringDecoder.decode(18247), new OnboardingRegistryListener(activity));
      }

      return Unit.INSTANCE;
   }
}
