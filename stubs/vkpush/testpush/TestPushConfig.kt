/*
 * Stand-in for the VK push SDK (com.vk.push), which no registry serves: its IPC client to the test
 * push host, which the SDK holds beside its auth and push clients (ipc.IpcClientsDto). Nothing of
 * the app calls it.
 */
package testpush

interface TestPushConfig
