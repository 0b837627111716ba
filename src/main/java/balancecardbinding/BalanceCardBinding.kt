package balancecardbinding

/** The balance card row's binding under the package that its binder imports. */
typealias BalanceCardBinding = databinding.BalanceCardBinding
