// Stand-in for the configuration a clients.Manager is built with.
package clients;

public class Config {
}
