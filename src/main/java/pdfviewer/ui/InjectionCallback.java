/*
 * Injection hook; InjectableFragment casts its generated component to it on first attach.
 */
package pdfviewer.ui;

public interface InjectionCallback {

    void injectFragment();
}
