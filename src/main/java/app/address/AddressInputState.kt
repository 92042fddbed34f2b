/*
 * Holds the address form's five input fields and a replaceable map from each field type to its
 * validation LoadState.
 */
package app.address

import app.util.loadstate.InputField
import app.util.loadstate.LoadState
import ua.dorraren.mobile.app.data.network.model.City
import ua.dorraren.mobile.app.data.network.model.Street

/** 地址状态 */
data class AddressInputState(
    //地址字段类型到校验状态的映射
    var validators: Map<AddressFieldType, LoadState>,
    val cityField: InputField.GenericField<City>,
    val streetField: InputField.GenericField<Street>,
    val houseField: InputField.TextField,
    val sectionField: InputField.TextField,
    val apartField: InputField.TextField,
) {

    /** 地址字段类型 */
    enum class AddressFieldType(
        val minLength: Int = 0,val maxLength: Int = 450,
    ) {
        /**
         * All five constants keep the default length bounds of 0 to 450.
         */
        CITY, STREET, HOUSE,SECTION,APART
    }
}
