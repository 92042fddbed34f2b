/*
 * Turns a country pick into a form update: calling it with a CountryEntity passes that entity to
 * the view model as the COUNTRY field's value.
 */
package ua.dorraren.mobile.app.ui.payment_flow.sep_requisites

import ua.dorraren.mobile.app.data.network.model.CountryEntity

class CountrySelectedCallback(
    val viewModel: SepRequisitesViewModel
) : Function1<CountryEntity, Unit> {
    override fun invoke(data: CountryEntity) {
        viewModel.updateField(
            RequisitesState.FieldLimit.COUNTRY,
            data
        )
    }
}
