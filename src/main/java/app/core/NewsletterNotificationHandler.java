/*
 * Processes newsletter notification rows by branching on the row's type string into delete, join,
 * leave, metadata, message delivery updates and live updates, and throws on any other type. Each
 * branch first checks that the row is tagged "notification", pulls a Jid out of a child node and
 * then passes it to the injected collaborators. Delete, leave and metadata sync the message store
 * for that Jid before changing anything else. Join and metadata build a one-element member list
 * that goes to the dispatcher first and then to the chat manager. Delivery updates sort the
 * messages they look up into add and remove lists and hand both to the enforcement manager in a
 * single call.
 */
package app.core;

import com.lanvedor.jid.Jid;
import com.lanvedor.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * All collaborators are set once in the constructor and never reassigned, so the handler keeps no
 * mutable state of its own between notifications.
 */
public final class NewsletterNotificationHandler extends NotificationHandler {

  public final EnforcementManager enforcementManager;
  public final EnforcementReporter enforcementReporter;
  public final NewsletterChatManager chatManager;
  public final ChatDispatcher chatDispatcher;
  public final MessageLookup messageLookup;
  public final MessageStore storage;
  public final MessageRemover messageRemover;
  public final UpdateManager updateManager;

  public NewsletterNotificationHandler(NotificationContext notificationContext, EnforcementReporter enforcementReporter, MessageStore storage, ChatDispatcher chatDispatcher, BusinessAddressStore telemetryEventFactory, ChatContext2 chatContext, MessageLookup messageLookup, NewsletterChatManager chatManager, MessageRemover messageRemover, UpdateManager updateManager, EnforcementManager enforcementManager, ChatSettings legacyMessageHandler) {
    // The single value 256 registered with the superclass is the same value handleNotification
    // tests for before doing any work.
    super(notificationContext, telemetryEventFactory, chatContext, legacyMessageHandler, new int[]{256}, false);
    Checks2.checkNotNullAt(notificationContext, 1);
    ArrayUtils.checkAllNonNull(legacyMessageHandler, telemetryEventFactory, chatContext, storage);
    Checks.checkNonNullAt(chatDispatcher, messageRemover, messageLookup, 6);
    ArrayUtils.checkNonNullPair(updateManager, enforcementManager);
    this.storage = storage;
    this.chatDispatcher = chatDispatcher;
    this.enforcementReporter = enforcementReporter;
    this.chatManager = chatManager;
    this.messageRemover = messageRemover;
    this.messageLookup = messageLookup;
    this.updateManager = updateManager;
    this.enforcementManager = enforcementManager;
  }

  @Override
  public void handleNotification(DbRow notificationRow, int notificationType) throws DbException {
    Checks2.checkNotNullAt(notificationRow, 1);
    // Calls with any other notification type return without touching the row and without an error.
    if (notificationType == 256) {
      Object metadata;
      switch (notificationRow.getType().value) {
        case "delete":
          DbRow.checkTag(notificationRow, "notification");
          // The row's is_sender attribute is validated before any child is read, so a row failing
          // this check is rejected before anything is removed.
          NodeParser.validateAttribute(notificationRow, String.class, Clock.defaultType(), Clock.requiredType(), "true", new String[]{"is_sender"}, false);
          NotificationNode rewardUserId = (NotificationNode)NodeAttributes.getChild(notificationRow, 129);
          NodeAttributes.checkChildren(notificationRow, new String[]{"delete"}, 130);
          // The Jid comes from the node's value field and must be non-null, otherwise the null
          // check stops the branch before storage is touched.
          Jid deleteUserId = (Jid)rewardUserId.value;
          Checks2.checkNotNull(deleteUserId);
          NewsletterUtils.syncStorage(this.storage, deleteUserId);
          this.messageRemover.removeAll(deleteUserId);
          break;
        case "join":
          DbRow.checkTag(notificationRow, "notification");
          // The metadata result is only null-checked after the joiner Jid has been read, so either
          // a missing Jid or missing metadata stops the branch before a member is created.
          metadata = (NewsletterMetadata)NodeParser.parseChild(notificationRow, NodeAttributes.of(140), new String[]{"join", "metadata"});
          // Optional child; a parse failure is ignored
          try {
            NodeParser.parseChild(notificationRow, NodeAttributes.of(141), new String[]{"join", "metadata"});
          } catch (DbException ignored) {
          }
          // An empty path means the joiner node is read directly under the row rather than under
          // join or metadata.
          NotificationNode joinerUserId = (NotificationNode)NodeParser.parseChild(notificationRow, NodeAttributes.of(142), new String[0]);
          NodeAttributes.getChildren(notificationRow, new String[]{"join", "metadata"}, 143).get(0);
          Jid joinUserId = (Jid)joinerUserId.value;
          Checks2.checkNotNull(joinUserId);
          Checks2.checkNotNull(metadata);
          // The member is created first and the join is then recorded with the update manager, so
          // both see the same Jid before anything is dispatched.
          GroupMemberModel newMember = this.chatManager.createMember(joinUserId, (NewsletterMetadata)metadata);
          this.updateManager.onJoin(joinUserId);
          // The same one-element list goes to the dispatcher and then to notifyMembers, keeping
          // both views of the change identical.
          ArrayList<GroupMemberModel> joinUpdates = ArrayUtils3.asList(new GroupMemberModel[]{newMember});
          this.chatDispatcher.dispatch(joinUpdates);
          this.chatManager.notifyMembers(joinUpdates);
          break;
        case "leave":
          DbRow.checkTag(notificationRow, "notification");
          NotificationNode leaverUserId = (NotificationNode)NodeAttributes.getRequiredChild(notificationRow, 144);
          NodeAttributes.checkChildren(notificationRow, new String[]{"leave"}, 145);
          Jid leaveUserId = (Jid)leaverUserId.value;
          Checks2.checkNotNull(leaveUserId);
          NewsletterUtils.syncStorage(this.storage, leaveUserId);
          // The leaving Jid is reduced to the GUEST role before its chat is removed from the chat
          // manager.
          this.chatDispatcher.assignRole(GroupRole.GUEST, leaveUserId);
          this.chatManager.removeChat(leaveUserId);
          break;
        case "metadata":
          DbRow.checkTag(notificationRow, "notification");
          metadata = (NewsletterMetadata)IntentUtils.parseValue(notificationRow, NodeAttributes.of(186), "metadata");
          // Optional child; a parse failure is ignored
          try {
            NodeParser.parseChild(notificationRow, NodeAttributes.of(187), new String[]{"metadata"});
          } catch (DbException ignored) {
          }
          NotificationNode updaterUserId = (NotificationNode)NodeParser.parseChild(notificationRow, NodeAttributes.of(188), new String[0]);
          NodeAttributes.getChildren(notificationRow, new String[]{"metadata"}, 189).get(0);
          Jid updateUserId = (Jid)updaterUserId.value;
          Checks2.checkNotNull(updateUserId);
          NewsletterUtils.syncStorage(this.storage, updateUserId);
          Checks2.checkNotNull(metadata);
          // The lookup passes false, and a result that is not a GroupMemberModel, including null,
          // skips the update and falls through to the warning below.
          ChatInfo existingChat = this.chatManager.chatStore.getChat(updateUserId, false);
          if (existingChat instanceof GroupMemberModel) {
            GroupMemberModel existingMember = (GroupMemberModel)existingChat;
            // The existing member and the parsed metadata are combined into a new model, which is
            // what gets dispatched and notified.
            GroupMemberModel updateMember = this.chatManager.updateMemberWithMetadata(existingMember, updateUserId, (NewsletterMetadata)metadata);
            ArrayList<GroupMemberModel> metadataUpdates = ArrayUtils3.asList(new GroupMemberModel[]{updateMember});
            this.chatDispatcher.dispatch(metadataUpdates);
            this.chatManager.notifyMembers(metadataUpdates);
            break;
          }
          Log.w("NewsletterNotificationHandler/failed to find metadata");
          break;
        case "message_delivery_updates":
          DbRow.checkTag(notificationRow, "notification");
          NotificationNode chatNode = (NotificationNode)NodeAttributes.getRequiredChild(notificationRow, 149);
          // Each parsed entry is read from the message_delivery_updates, messages, message path
          // beneath the row.
          Iterable<DeliveryUpdate> messageDeliveryUpdates = NodeParser.parseList(notificationRow, NodeAttributes.of(150), new String[]{"message_delivery_updates", "messages", "message"}, 1, 300);
          Jid chatUserJid = (Jid)chatNode.value;
          ArrayList<MessageModel> messagesToAdd = ListUtils.createList(chatUserJid);
          ArrayList<MessageModel> messagesToRemove = CollectionUtils.newArrayList();
          Iterator<DeliveryUpdate> iterator = messageDeliveryUpdates.iterator();
          while (iterator.hasNext()) {
            DeliveryUpdate update = iterator.next();
            NotificationNode updateNode = update.node;
            // The node id holds the server id and the node value holds the issue type, both
            // converted to long, so an entry with id 42 and value 0 looks up server id 42 and,
            // when it is found, queues that message for removal.
            long serverId = ByteUtils.toLong((Number)updateNode.id);
            long issueType = ByteUtils.toLong((Number)updateNode.value);
            // The message is looked up within the chat of chatUserJid, so the same server id in
            // another chat is not matched.
            MessageModel messageFound = this.messageLookup.findByServerId(chatUserJid, serverId);
            // Issue type 0 removes the message, 1 adds it back
            if (issueType == 0L) {
              if (messageFound != null) {
                messagesToRemove.add(messageFound);
              } else {
                // A missing message does not stop the loop: it logs a warning, files an
                // enforcement report and moves on to the next entry.
                ArrayUtils.logWarning("NewsletterNotificationHandler/Unexpectedly failed to find message to remove for serverId: ", CollectionUtils.emptyString(), serverId);
                this.enforcementReporter.report(EnforcementType.MESSAGE_MISSING_FOR_REMOVE_ENFORCEMENT, null);
              }
            } else if (issueType == 1L) {
              if (messageFound != null) {
                messagesToAdd.add(messageFound);
              } else {
                ArrayUtils.logWarning("NewsletterNotificationHandler/Unexpectedly failed to find message to add for serverId: ", CollectionUtils.emptyString(), serverId);
                this.enforcementReporter.report(EnforcementType.MESSAGE_MISSING_FOR_ADD_ENFORCEMENT, null);
              }
            } else {
              // Issue types other than 0 and 1 are only logged, and the entry adds nothing to
              // either list.
              ArrayUtils.logWarning("NewsletterNotificationHandler/messageDeliveryUpdatesProcessNotification - Unknown issue type: ", CollectionUtils.emptyString(), issueType);
            }
          }
          // enforce runs once, after every entry has been sorted, and it still runs when both
          // lists end up empty.
          this.enforcementManager.enforce(chatUserJid, messagesToAdd, messagesToRemove);
          break;
        case "live_updates":
          DbRow.checkTag(notificationRow, "notification");
          // The parsed child supplies both the timestamp and the list of updates used below.
          LiveUpdatesNode liveUpdates = (LiveUpdatesNode)NodeParser.parseChild(notificationRow, NodeAttributes.of(147), new String[]{"live_updates", "messages"});
          NotificationNode liveUpdatesContext = (NotificationNode)NodeAttributes.getRequiredChild(notificationRow, 148);
          Jid messageKeyId = (Jid)liveUpdatesContext.value;
          Checks2.checkNotNull(messageKeyId);
          Number timestamp = (Number)liveUpdates.timestamp;
          // With no timestamp present, none of the updates are applied, although the context Jid
          // has already been checked.
          if (timestamp != null) {
            // Timestamp arrives in seconds
            long timestampMs = timestamp.longValue() * 1000L;
            UpdateManager manager = this.updateManager;
            Iterator liveUpdateIterator = liveUpdates.updates.iterator();
            while (liveUpdateIterator.hasNext()) {
              LiveUpdate update = (LiveUpdate)liveUpdateIterator.next();
              // Every update in the batch is applied with the same timestamp and the same flag,
              // keyed by the Jid taken from the context node.
              manager.liveUpdates.apply(messageKeyId, update, timestampMs, true);
            }
          }
          break;
        default:
          // An unrecognised type string is reported to the caller as a DbException rather than
          // being skipped.
          throw DbException.create("UNSUPPORTED TYPE OF NEWSLETTER NOTIFICATION");
      }
    }
  }
}
