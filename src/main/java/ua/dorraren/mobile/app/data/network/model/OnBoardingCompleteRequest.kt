/*
 * Nested Parcelable data classes describe a request body that reports completed onboarding steps,
 * with each JSON key fixed by a SerializedName annotation. The outer request pairs a Meta block,
 * which names the device platform, with an optional Data block. Data holds one nullable section
 * per step, so a single request can carry any mix of questionnaire, signing, delivery and
 * unconfirm details. Parcelize lets the whole tree, nested sections included, travel through
 * Android bundles and intents.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Calling the no-argument constructor gives meta.devicePlatform = ANDROID and data = null, so a
 * caller must pass Data explicitly for any step details to be sent.
 */
@Parcelize
data class OnBoardingCompleteRequest(
    @SerializedName("meta")
    val meta: Meta = Meta(devicePlatform = OSType.ANDROID),
    @SerializedName("data")
    val data: Data? = null
) : Parcelable {

    /**
     * The outer default builds Meta with ANDROID passed explicitly, so changing this default alone
     * does not change what OnBoardingCompleteRequest() produces.
     */
    @Parcelize
    data class Meta(
        @SerializedName("devicePlatform")
        val devicePlatform: OSType = OSType.ANDROID
    ) : Parcelable

    /**
     * Every section defaults to null, so one instance can hold any subset of steps. The SerializedName keys
     * differ from the property names (questionary1, signing_application), so renaming a property
     * leaves its key unchanged.
     */
    @Parcelize
    data class Data(
        @SerializedName("questionary1")
        val completeQuestionnaire1: CompleteQuestionnaire1? = null,

        @SerializedName("questionary2")
        val completeQuestionnaire2: CompleteQuestionnaire2? = null,

        @SerializedName("signing_application")
        val completeSigningApplication: CompleteSigningApplication? = null,

        @SerializedName("plastic_delivery")
        val completePlasticDelivery: OnBoardingCompletePlasticDelivery? = null,

        @SerializedName("unconfirm")
        val unconfirm: OnBoardingCompleteUnconfirm? = null
    ) : Parcelable {

        /**
         * Each flag is a nullable Boolean, so "not answered" (null) stays distinct from an
         * explicit false, and a caller must set every answer it means to send.
         */
        @Parcelize
        data class CompleteQuestionnaire1(
            @SerializedName("product")
            val product: Product? = null,

            @SerializedName("isPublicPersonOrRelated2USA")
            val isPublicPersonOrRelated2USA: Boolean? = null,

            @SerializedName("isCitizenOfUkraine")
            val isCitizenOfUkraine: Boolean? = null,

            @SerializedName("isResidenceOfUkraine")
            val isResidenceOfUkraine: Boolean? = null,

            @SerializedName("isFamiliarWithBankRules")
            val isFamiliarWithBankRules: Boolean? = null,

            @SerializedName("isAgreeProcessingOfPersonalData")
            val isAgreeProcessingOfPersonalData: Boolean? = null,

            @SerializedName("isControllerOfForeignCompany")
            val isControllerOfForeignCompany: Boolean? = null
        ) : Parcelable

        /**
         * A null incomes list and an empty list are different values, and both reach the
         * serializer as they are; the two free-text strings sit beside the typed selections.
         */
        @Parcelize
        data class CompleteQuestionnaire2(
            @SerializedName("workPlace")
            val workPlace: String? = null,

            @SerializedName("role")
            val role: OnBoardingWorkPosition? = null,

            @SerializedName("monthlyIncomeVolume")
            val monthlyIncomeVolume: OnBoardingMonthlyIncomeVolume? = null,

            @SerializedName("monthlyOperationsVolumes")
            val monthlyOperationsVolumes: OnBoardingMonthlyOperationsVolumes? = null,

            @SerializedName("profession")
            val profession: OnBoardingCustomerKindActivity? = null,

            @SerializedName("incomes")
            val incomes: List<OnBoardingCustomerIncomesSource>? = null,

            @SerializedName("otherIncomeDescription")
            val otherIncomeDescription: String? = null,

            @SerializedName("professionalActivityType")
            val professionalActivityType: String? = null
        ) : Parcelable

        /**
         * All three values are plain nullable strings, and the data class copies, compares and
         * prints them like any other field.
         */
        @Parcelize
        data class CompleteSigningApplication(
            @SerializedName("email")
            val email: String? = null,

            @SerializedName("customerSign")
            val customerSign: String? = null,

            @SerializedName("cardSecretWord")
            val cardSecretWord: String? = null
        ) : Parcelable

        /**
         * CompleteQuestionnaire1 refers to this type through its product field, and every field
         * may be left null.
         */
        @Parcelize
        data class Product(
            // Код продукта
            @SerializedName("code")
            val code: String? = null,

            // Название продукта
            @SerializedName("name")
            val name: String? = null,

            // Валюта продукта
            @SerializedName("currency")
            val currency: String? = null
        ) : Parcelable
    }
}
