/*
 * Interface for reading and replacing one token string; implementations decide where it is stored.
 */
package unnamed;

public interface TokenRepository {
    String getToken();

    void setToken(String token);
}
