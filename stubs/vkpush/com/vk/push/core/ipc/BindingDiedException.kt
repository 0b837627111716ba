/*
 * Stand-in for the VK push SDK (com.vk.push), which no registry serves: the failure of a request
 * whose binding to the push host's service died.
 */
package com.vk.push.core.ipc

class BindingDiedException : IllegalStateException("The binding to the push host's service died")
