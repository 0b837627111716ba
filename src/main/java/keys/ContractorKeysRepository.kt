// Other name of the contractor's signing keys' source, as the keys' server calls read it.
package keys

typealias ContractorKeysRepository = signkeys.SignKeysSource
