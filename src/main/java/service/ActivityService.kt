package service

/**
 * What CommunicationActivity keeps in its activityService field. Nothing sets or reads that field
 * yet, so the type declares no members.
 */
interface ActivityService
