package ua.dorraren.mobile.app.data.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uc.b_2

/**
 * Both levels default meta to ANDROID, so OnBoardingCompleteRequest() already carries the platform
 * and only data is null.
 */
@Parcelize
data class OnBoardingCompleteRequest(
    @b_2("meta")
    val meta: Meta = Meta(devicePlatform = OSType.ANDROID),
    @b_2("data")
    val data: Data? = null
) : Parcelable {

    @Parcelize
    data class Meta(
        @b_2("devicePlatform")
        val devicePlatform: OSType = OSType.ANDROID
    ) : Parcelable

    /**
     * Every section defaults to null, so one instance can hold any subset of steps. The b_2 keys
     * differ from the property names (questionary1, signing_application), so renaming a property
     * leaves its key unchanged.
     */
    @Parcelize
    data class Data(
        @b_2("questionary1")
        val completeQuestionnaire1: CompleteQuestionnaire1? = null,

        @b_2("questionary2")
        val completeQuestionnaire2: CompleteQuestionnaire2? = null,

        @b_2("signing_application")
        val completeSigningApplication: CompleteSigningApplication? = null,

        @b_2("plastic_delivery")
        val completePlasticDelivery: OnBoardingCompletePlasticDelivery? = null,

        @b_2("unconfirm")
        val unconfirm: OnBoardingCompleteUnconfirm? = null
    ) : Parcelable {

        /**
         * Each answer is a nullable Boolean, so null stays distinct from false through equals,
         * copy and parcelling.
         */
        @Parcelize
        data class CompleteQuestionnaire1(
            @b_2("product")
            val product: Product? = null,

            @b_2("isPublicPersonOrRelated2USA")
            val isPublicPersonOrRelated2USA: Boolean? = null,

            @b_2("isCitizenOfUkraine")
            val isCitizenOfUkraine: Boolean? = null,

            @b_2("isResidenceOfUkraine")
            val isResidenceOfUkraine: Boolean? = null,

            @b_2("isFamiliarWithBankRules")
            val isFamiliarWithBankRules: Boolean? = null,

            @b_2("isAgreeProcessingOfPersonalData")
            val isAgreeProcessingOfPersonalData: Boolean? = null,

            @b_2("isControllerOfForeignCompany")
            val isControllerOfForeignCompany: Boolean? = null
        ) : Parcelable

        /**
         * A null incomes list is kept apart from an empty one.
         */
        @Parcelize
        data class CompleteQuestionnaire2(
            @b_2("workPlace")
            val workPlace: String? = null,

            @b_2("role")
            val role: OnBoardingWorkPosition? = null,

            @b_2("monthlyIncomeVolume")
            val monthlyIncomeVolume: OnBoardingMonthlyIncomeVolume? = null,

            @b_2("monthlyOperationsVolumes")
            val monthlyOperationsVolumes: OnBoardingMonthlyOperationsVolumes? = null,

            @b_2("profession")
            val profession: OnBoardingCustomerKindActivity? = null,

            @b_2("incomes")
            val incomes: List<OnBoardingCustomerIncomesSource>? = null,

            @b_2("otherIncomeDescription")
            val otherIncomeDescription: String? = null,

            @b_2("professionalActivityType")
            val professionalActivityType: String? = null
        ) : Parcelable

        @Parcelize
        data class CompleteSigningApplication(
            @b_2("email")
            val email: String? = null,

            @b_2("customerSign")
            val customerSign: String? = null,

            @b_2("cardSecretWord")
            val cardSecretWord: String? = null
        ) : Parcelable

        @Parcelize
        data class Product(
            // Код продукта
            @b_2("code")
            val code: String? = null,

            // Название продукта
            @b_2("name")
            val name: String? = null,

            // Валюта продукта
            @b_2("currency")
            val currency: String? = null
        ) : Parcelable
    }
}
