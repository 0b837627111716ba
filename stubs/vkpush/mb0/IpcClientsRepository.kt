/*
 * Stand-in for the VK push SDK (com.vk.push), which no registry serves: where the SDK keeps its
 * IPC clients to the host apps (app.push3.IpcClientsHolder holds it). Nothing of the app calls it.
 */
package mb0

interface IpcClientsRepository
