package app.ticket
