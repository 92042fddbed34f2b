/*
 * Callback that, given a City, calls InputField.setValueDefault on the street, house, section and
 * apartment fields of the held AddressInputState. Each call gets that field's AddressFieldType and
 * null, the fields are handled in that fixed order, and the call then returns Unit.
 */
package app.address;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.dorraren.mobile.app.data.network.model.City;

import app.util.loadstate.InputField;

public final class AddressFieldsUpdater extends Lambda implements Function1 {
    public final AddressInputState presenter;

    @Override
    public final Object invoke(Object obj) {
        City it = (City) obj;
        AddressInputState addressInputState = this.presenter;
        InputField.setValueDefault(addressInputState.getStreetField(), AddressInputState.AddressFieldType.STREET, null);
        InputField.setValueDefault(addressInputState.getHouseField(), AddressInputState.AddressFieldType.HOUSE, null);
        InputField.setValueDefault(addressInputState.getSectionField(), AddressInputState.AddressFieldType.SECTION, null);
        InputField.setValueDefault(addressInputState.getApartField(), AddressInputState.AddressFieldType.APART, null);
        return Unit.INSTANCE;
    }

    public AddressFieldsUpdater(AddressInputState addressInputState) {
        // Arity 1 matches the single City argument that invoke receives.
        super(1);
        this.presenter = addressInputState;
    }
}
