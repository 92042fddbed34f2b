/*
 * Empty intermediate class; ResultCallbackHolder extends it to inherit the callback dispatch.
 */
package auth.credentials.service;

public class CredentialResultStub extends CredentialCallbackStub {}
