package usecase

import javax.inject.Inject

/** The create-bill screen's use case; its view model holds it, nothing calls a member of it yet. */
class PaymentUtilityCreateBillUseCase @Inject constructor()
