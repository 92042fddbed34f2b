/*
 * Lists five authentication method constants, UNKNOWN among them.
 */
package auth;

public enum AuthMethod {
    UNKNOWN,
    BYPASSWORD,
    BYUSERREGISTRY,
    BYBIO,
    BYONBOARDING
}
