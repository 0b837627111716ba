// Short name of the activity result contract that starts an activity for its result.
package app.activity.result

typealias e_2 = androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
