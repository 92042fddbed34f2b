/*
 * Members-injection hook; the base fragment casts its generated component to this type.
 */
package app.countries;

public interface ComponentInjector {
    void inject(CountryChoiceFragment countryChoiceFragment);
}
