/*
 * Holds the integer ids that data binding uses to name bindable variables and properties, one
 * public constant per name. Binding classes and property-change notifications refer to a variable
 * by these ids rather than by its string name. The constants are listed by name, not by value.
 */
package com.dratelin.announcements;

public class BR {
  /**
   * The data binding library treats id 0 as every property at once, so notifying with _all
   * refreshes all bound values; no other name may use 0.
   */
  public static final int _all = 0;

  /**
   * Across the 99 constants each value from 0 to 98 appears exactly once, so a new name needs a
   * number not already taken, or two names would share one id.
   */
  public static final int activeSection = 23;

  /**
   * The spelling announcemetItem also appears in DataBinderMapperImpl's name lookup, so a rename
   * has to change both places.
   */
  public static final int announcemetItem = 26;

  public static final int args = 61;

  public static final int assessmentDetails = 95;

  public static final int assessments = 94;

  public static final int assignment = 52;

  public static final int assignmentDetails = 50;

  public static final int assignmentsItem = 53;

  public static final int attachment = 41;

  public static final int attendanceItem = 71;

  public static final int badge = 78;

  public static final int behaviour = 68;

  public static final int behavioursItem = 69;

  public static final int card = 44;

  public static final int child = 13;

  public static final int choice = 55;

  public static final int classVisitItem = 5;

  public static final int comment = 43;

  public static final int course = 98;

  public static final int courseName = 72;

  public static final int currentPosition = 7;

  public static final int currentRole = 46;

  public static final int currentTime = 34;

  public static final int deleting = 35;

  public static final int details = 84;

  public static final int discussionPost = 75;

  public static final int discussionRoom = 74;

  public static final int draft = 65;

  public static final int ePortfolio = 96;

  public static final int education = 79;

  public static final int enabled = 33;

  public static final int eport = 81;

  public static final int error = 32;

  public static final int errorMessage = 30;

  public static final int event = 1;

  public static final int experiences = 87;

  public static final int filterable = 88;

  public static final int group = 40;

  public static final int hasAttachment = 62;

  public static final int icon = 31;

  public static final int inbox = 67;

  public static final int interests = 86;

  public static final int isGlobalSchool = 21;

  public static final int language = 85;

  public static final int library = 70;

  public static final int mailboxattachment = 63;

  public static final int maxProgress = 28;

  public static final int message = 91;

  public static final int notification = 2;

  public static final int outbox = 59;

  public static final int plan = 9;

  public static final int playingProgress = 27;

  public static final int position = 54;

  public static final int pref = 11;

  public static final int prefs = 97;

  public static final int preparation = 10;

  public static final int progress = 36;

  public static final int publicProfile = 83;

  public static final int question = 51;

  public static final int recipient = 66;

  public static final int recipients = 64;

  public static final int report = 4;

  public static final int reportCardItem = 3;

  public static final int role = 58;

  public static final int room = 76;

  public static final int schedule = 16;

  public static final int schoolAmbassador = 18;

  public static final int selectable = 25;

  public static final int selected = 39;

  public static final int selectedPosition = 6;

  public static final int selectedSchoolId = 57;

  public static final int selectedSemesterId = 14;

  public static final int settings = 49;

  public static final int shortcut = 19;

  public static final int showProgress = 29;

  public static final int skill = 82;

  public static final int skills = 77;

  public static final int slot = 17;

  public static final int state = 38;

  public static final int statistics = 24;

  public static final int supportTickets = 42;

  public static final int surveyItem = 93;

  public static final int switchRolesItem = 45;

  public static final int switchSchoolsItem = 56;

  public static final int switchSemesterItem = 15;

  public static final int text = 8;

  public static final int thread = 90;

  public static final int threadGroupInfoUser = 92;

  public static final int threadGroupUser = 89;

  public static final int topScoresSchool = 20;

  public static final int topScoresSchoolGroup = 22;

  public static final int trash = 60;

  public static final int uploading = 37;

  public static final int user = 12;

  public static final int userImageUrl = 73;

  public static final int vcr = 48;

  public static final int vcrItem = 47;

  /**
   * Being static final ints, these values are copied into each class that reads them when that
   * class is compiled, so a changed number only reaches those classes once they are rebuilt.
   */
  public static final int workexp = 80;
}
