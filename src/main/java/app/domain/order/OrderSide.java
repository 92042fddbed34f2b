package app.domain.order;

import uc.b_2;

/**
 * Each annotation string equals its constant's name, as in NotificationType.
 */
public enum OrderSide {
    @b_2("SELL") SELL,
    @b_2("BUY") BUY
}
