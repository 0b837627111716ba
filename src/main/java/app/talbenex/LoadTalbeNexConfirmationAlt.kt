/*
 * Same mapping as loadTalbeNexConfirmation, but fetches with syncSelfEmployer instead of
 * getSelfEmployer.
 */
package app.talbenex

suspend fun loadTalbeNexConfirmationAlt(holder: TalbeNexHolder): Any {
    val self =
        holder.api.syncSelfEmployer()
    return holder.serviceHolder.toTalbeNexModel(self.item)
}
