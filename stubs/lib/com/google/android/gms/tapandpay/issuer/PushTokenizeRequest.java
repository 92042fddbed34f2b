/*
 * Stand-in for com.google.android.gms.tapandpay.issuer.PushTokenizeRequest (play-services-tapandpay),
 * which the registry does not serve: what the issuer hands Google Pay to add a card.
 */
package com.google.android.gms.tapandpay.issuer;

/**
 * A plain object here, unlike the library's parcelable request; build returns the builder's one
 * shared instance.
 */
public final class PushTokenizeRequest {

  public int network;
  public int tokenServiceProvider;
  public byte[] opaquePaymentCard;
  public String lastDigits;
  public String displayName;
  public UserAddress userAddress;

  private PushTokenizeRequest() {}

  public static final class Builder {
    private final PushTokenizeRequest request = new PushTokenizeRequest();

    public Builder setNetwork(int value) { request.network = value; return this; }
    public Builder setTokenServiceProvider(int value) { request.tokenServiceProvider = value; return this; }
    public Builder setOpaquePaymentCard(byte[] value) { request.opaquePaymentCard = value; return this; }
    public Builder setLastDigits(String value) { request.lastDigits = value; return this; }
    public Builder setDisplayName(String value) { request.displayName = value; return this; }
    public Builder setUserAddress(UserAddress value) { request.userAddress = value; return this; }

    public PushTokenizeRequest build() { return request; }
  }
}
