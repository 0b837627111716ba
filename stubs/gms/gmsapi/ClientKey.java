// Stand-in for Google Play services' Api.ApiOptions (under the code's name), which this build does
// not ship: the options that a client of one Google API is made with.
package gmsapi;

public class ClientKey {
}
