/*
 * Declares twelve extensions that attach ItemMessage lists, an int32 and a Status message to
 * several message types, and registerAllExtensions adds all twelve to a given ExtensionTable. Each
 * extension is a static field built once when the class initializes. It is built from the extended
 * type's default instance, a default value or element default, a field number and a FieldKind.
 * Field number 150 recurs across different extended types. The four extensions on
 * MessengerQueueClient each take a distinct number, from 150 to 153.
 */
package app.proto;

import messages.AccountMessage;
import messages.CardMessage;
import messages.DepositMessage;
import messages.ImageSize;
import messages.ItemAdapter;
import messages.ItemMessage;
import messages.MessengerQueueClient;
import messages.OwnerMessage;
import messages.PendingRequest;
import messages.ProtoField;

import proto.ExtensionTable;
import proto.FieldKind;
import proto.ProtoMessage;

public final class DepositProtoExtensions {
  /**
   * Adds each extension field to the registry in declaration order. A new extension field is only
   * included if it gets its own add call here.
   */
  public static void registerAllExtensions(
      ExtensionTable registry) {
    registry.add(depositNumber);
    registry.add(accountItems);
    registry.add(cardItems);
    registry.add(ownerItems);
    registry.add(contractItems);
    registry.add(loanItems);
    registry.add(guaranteeItems);
    registry.add(depositStatus);
    registry.add(productItems);
    registry.add(offerItems);
    registry.add(paymentItems);
    registry.add(reportItems);
  }

  /**
   * A singular int32 at number 151 on DepositMessage, with default 0. The third argument is null
   * here, whereas the message-typed depositStatus below passes Status's default instance.
   */
  public static final ProtoMessage.Extension<DepositMessage,
      java.lang.Integer> depositNumber = ProtoMessage
      .singularExtension(
          DepositMessage.DEFAULT_INSTANCE,
          0,
          null,
          151,
          FieldKind.INT32,
          java.lang.Integer.class);

  /**
   * A repeated ItemMessage list at 150 on AccountMessage. ItemMessage's default instance is passed
   * as the element default, and ItemMessage.class as the element type.
   */
  public static final ProtoMessage.Extension<AccountMessage,
      java.util.List<ItemMessage>> accountItems = ProtoMessage
      .repeatedExtension(
          AccountMessage.DEFAULT_INSTANCE,
          ItemMessage.DEFAULT_INSTANCE,
          150,
          FieldKind.MESSAGE,
          ItemMessage.class);

  /**
   * Same layout as accountItems, extending CardMessage at 150.
   */
  public static final ProtoMessage.Extension<CardMessage,
      java.util.List<ItemMessage>> cardItems = ProtoMessage
      .repeatedExtension(
          CardMessage.DEFAULT_INSTANCE,
          ItemMessage.DEFAULT_INSTANCE,
          150,
          FieldKind.MESSAGE,
          ItemMessage.class);

  /**
   * Same layout again, extending OwnerMessage at 150.
   */
  public static final ProtoMessage.Extension<OwnerMessage,
      java.util.List<ItemMessage>> ownerItems = ProtoMessage
      .repeatedExtension(
          OwnerMessage.DEFAULT_INSTANCE,
          ItemMessage.DEFAULT_INSTANCE,
          150,
          FieldKind.MESSAGE,
          ItemMessage.class);

  /**
   * The first of four extensions on MessengerQueueClient. It uses 150, and the numbers 150 to 153
   * stay distinct among the four.
   */
  public static final ProtoMessage.Extension<MessengerQueueClient,
      java.util.List<ItemMessage>> contractItems = ProtoMessage
      .repeatedExtension(
          MessengerQueueClient.DEFAULT_INSTANCE,
          ItemMessage.DEFAULT_INSTANCE,
          150,
          FieldKind.MESSAGE,
          ItemMessage.class);

  /**
   * The second ItemMessage list on MessengerQueueClient, kept apart from contractItems by field
   * number 152.
   */
  public static final ProtoMessage.Extension<MessengerQueueClient,
      java.util.List<ItemMessage>> loanItems = ProtoMessage
      .repeatedExtension(
          MessengerQueueClient.DEFAULT_INSTANCE,
          ItemMessage.DEFAULT_INSTANCE,
          152,
          FieldKind.MESSAGE,
          ItemMessage.class);

  /**
   * The third list on MessengerQueueClient, at 153.
   */
  public static final ProtoMessage.Extension<MessengerQueueClient,
      java.util.List<ItemMessage>> guaranteeItems = ProtoMessage
      .repeatedExtension(
          MessengerQueueClient.DEFAULT_INSTANCE,
          ItemMessage.DEFAULT_INSTANCE,
          153,
          FieldKind.MESSAGE,
          ItemMessage.class);

  /**
   * A singular message extension at 151 on MessengerQueueClient. Both its default and its message
   * default are Status's default instance.
   */
  public static final ProtoMessage.Extension<MessengerQueueClient,
      ItemMessage.Detail.Status> depositStatus = ProtoMessage
      .singularExtension(
          MessengerQueueClient.DEFAULT_INSTANCE,
          ItemMessage.Detail.Status.DEFAULT_INSTANCE,
          ItemMessage.Detail.Status.DEFAULT_INSTANCE,
          151,
          FieldKind.MESSAGE,
          ItemMessage.Detail.Status.class);

  /**
   * A repeated ItemMessage list at 150 on ProtoField.
   */
  public static final ProtoMessage.Extension<ProtoField,
      java.util.List<ItemMessage>> productItems = ProtoMessage
      .repeatedExtension(
          ProtoField.DEFAULT_INSTANCE,
          ItemMessage.DEFAULT_INSTANCE,
          150,
          FieldKind.MESSAGE,
          ItemMessage.class);

  /**
   * A repeated ItemMessage list at 150 on ImageSize.
   */
  public static final ProtoMessage.Extension<ImageSize,
      java.util.List<ItemMessage>> offerItems = ProtoMessage
      .repeatedExtension(
          ImageSize.DEFAULT_INSTANCE,
          ItemMessage.DEFAULT_INSTANCE,
          150,
          FieldKind.MESSAGE,
          ItemMessage.class);

  /**
   * A repeated ItemMessage list at 150 on PendingRequest.
   */
  public static final ProtoMessage.Extension<PendingRequest,
      java.util.List<ItemMessage>> paymentItems = ProtoMessage
      .repeatedExtension(
          PendingRequest.DEFAULT_INSTANCE,
          ItemMessage.DEFAULT_INSTANCE,
          150,
          FieldKind.MESSAGE,
          ItemMessage.class);

  /**
   * A repeated ItemMessage list at 150 on ItemAdapter. It is the last of the twelve that
   * registerAllExtensions adds.
   */
  public static final ProtoMessage.Extension<ItemAdapter,
      java.util.List<ItemMessage>> reportItems = ProtoMessage
      .repeatedExtension(
          ItemAdapter.DEFAULT_INSTANCE,
          ItemMessage.DEFAULT_INSTANCE,
          150,
          FieldKind.MESSAGE,
          ItemMessage.class);
}
