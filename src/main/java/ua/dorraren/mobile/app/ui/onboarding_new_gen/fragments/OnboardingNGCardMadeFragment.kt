package ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments

import app.ui.util.AnalyticsTracker
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.binding2.OnboardingCardMadeBinding
import app.arch.event.EventObserver
import javax.inject.Inject
import androidx.core.view.WindowCompat
import logging.Logger
import androidx.core.view.WindowInsetsControllerCompat
import onboarding.fragments.base.CardMadeBaseFragment
import onboarding.fragments.base.CardMadeResultHandler
import ua.dorraren.mobile.app.data.storage.ProductStorage
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.toolbar_ng.ToolBarNgView
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGActivityViewModel
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGCardMadeViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import app.pager.setDebouncedClickListener

/**
 * Card-made screen: it blocks leaving by Back and by the toolbar, and switches off a window
 * controller flag while it is shown. The old flag value is read before d(false) is applied, so
 * that it can be put back on destroy.
 */
class OnboardingNGCardMadeFragment : CardMadeBaseFragment(R.layout.fragment_onbrd_ng_card_made) {

    /**
     * 1) ViewBinding холдер
     */
    private val binding by ViewBindingProperty(OnboardingCardMadeBinding::class.java, this)

    /**
     * 2) Два ViewModel-а
     *    - viewModel: собственный, экрана
     *    - activityViewModel: общая с Activity
     */
    val viewModel by viewModels<OnboardingNGCardMadeViewModel>()

    val activityViewModel by activityViewModels<OnboardingNGActivityViewModel>()

    @Inject lateinit var analyticsTracker    : AnalyticsTracker
    @Inject lateinit var storage             : ProductStorage

    /**
     * 3) Аргументы с номером карты
     */
    lateinit var args: CardArgs

    /**
     * 4) OnBackPressedCallback для системной Back
     */
    private lateinit var backCallback: OnBackPressedCallback

    /**
     * 5) Data-class для передачи номера карты
     */
    data class CardArgs(
        val cardNumber: String? = null
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //  1) Парсим переданные аргументы
        val cardNumber = arguments?.getString(strings.StringDecoder.decode(28606))
        args = CardArgs(cardNumber)

        //  2) Настраиваем back-callback
        backCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            // ничего не делаем при нажатии «Назад»
        }
        /**
         * Because the callback is registered with this fragment as lifecycle owner, it only takes
         * Back while the fragment is started. Its empty body swallows the press.
         */
        backCallback.isEnabled = true
    }

    override fun onDestroy() {
        //  1) Отключаем и удаляем back-callback
        backCallback.isEnabled = false
        // Removed before super.onDestroy(), while the activity can still be reached for the window
        // restore below.
        backCallback.remove()

        //  2) Восстанавливаем сохранённый флаг контроллера окна
        activity
            ?.window
            ?.let { w ->
                // реализация контроллера выбирается по версии API
                w.decorView
                    .let { decorView -> WindowCompat.getInsetsController(w, decorView) }
                    .isAppearanceLightStatusBars = viewModel.cachedResult ?: true
            }

        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //  1) Если привязка не прошла — логируем ошибку
        val binding = binding ?: run {
            // An early return skips the toolbar setup, the observers and saving the flag, so
            // onDestroy then restores the default true.
            Logger.error(this.toString() + strings.StringDecoder.decode(20135))
            return
        }

        //  2) Привязываем общую activityViewModel
        activityViewModel.attach(requireActivity(), viewLifecycleOwner)

        //  3) Устанавливаем минимальный стиль Toolbar
        activityViewModel.setToolbarStyle(ToolBarNgView.ToolBarStyle.LITE)

        //  4) Сбрасываем настройки экрана в activityViewModel
        activityViewModel.setToolbarTitle(null)
        // Hiding Back, Close and steps matches the swallowed system Back, so the toolbar offers no
        // way off this screen either.
        activityViewModel.setBackVisible(false)
        activityViewModel.setCloseVisible(false)
        activityViewModel.setStepsVisible(false)

        //  5) Заполняем UI из профиля
        storage.getUserProfile()?.let { user ->
            // а) Маска карты
            val maskedNumber = user.cardInfo?.maskedNumber
            // With a null number the whole text comes from the fallback string. An empty or 4-char
            // number such as "1234" gets only the prefix, giving prefix + "1234". Longer numbers
            // go through StringsKt___StringsKt.Y(4, ...).
            val masked = if (maskedNumber == null) {
                strings.StringDecoder.decode(20138)
            } else {
                // префикс и номер; длинный номер укорачивается
                val prefix = strings.StringDecoder.decode(20139)
                if (maskedNumber.length <= 4) prefix + maskedNumber
                else prefix + maskedNumber.takeLast(4)
            }
            // With no profile, all three text views keep their layout defaults.
            binding.cardNumberMaskedTextView.text = masked

            // б) Имя держателя
            binding.cardHolderTextView.text = user.cardInfo?.holderName

            // в) Email
            binding.emailTextView.text = user.email
        }

        //  6) Сохраняем текущий флаг контроллера окна и сбрасываем его
        activity
            ?.window
            ?.let { w ->
                // сохранить результат b()
                viewModel.cachedResult = w.decorView
                    .let { decorView -> WindowCompat.getInsetsController(w, decorView) }
                    .isAppearanceLightStatusBars
                // установить флаг d(false)
                w.decorView
                    .let { decorView -> WindowCompat.getInsetsController(w, decorView) }
                    .isAppearanceLightStatusBars = false
            }

        //  7) Подписываемся на результат viewModel
        viewModel.result.observe(viewLifecycleOwner, EventObserver(CardMadeResultHandler(this)))

        //  8) Установка дебаунс-клика на кнопку
        binding.okButton.setDebouncedClickListener(
            CardMadeContinueAction(this)
        )
    }

}
