/*
 * Holds one IpcClientsRepository and rejects null at construction, so the final field is never
 * null afterwards.
 */
package app.push3;

import app.support.AppUtilsKt;

import mb0.IpcClientsRepository;

public final class IpcClientsHolder {
    public final IpcClientsRepository ipcClientsRepository;

    public IpcClientsHolder(IpcClientsRepository ipcClientsRepository) {
        AppUtilsKt.checkNotNullParameter(ipcClientsRepository, "ipcClientsRepository");
        this.ipcClientsRepository = ipcClientsRepository;
    }
}
